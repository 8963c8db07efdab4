package jp.quanovel.android.bound

import io.reactivex.functions.Function
import jp.quanovel.android.model.AlreadyReadTopicRelation
import jp.quanovel.android.model.Topic

/**
 * Keeps only the topic id in the stored read row.
 */
internal object TopicAlreadyReadMapper : Function<Topic, AlreadyReadTopicRelation> {
  override fun apply(topic: Topic): AlreadyReadTopicRelation =
      AlreadyReadTopicRelation()
          .apply {
            alreadyReadId = topic.id
          }
}
