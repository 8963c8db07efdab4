/*
 * Maps an Article2 to a new AlreadyReadTopicRelation that holds only its id, usable as an RxJava
 * map Function.
 */
package jp.quanovel.android.bound

import io.reactivex.functions.Function
import jp.quanovel.android.model.AlreadyReadTopicRelation
import jp.quanovel.android.model.Article2

internal object TopicAlreadyReadMapper : Function<Article2, AlreadyReadTopicRelation> {
  override fun apply(topic: Article2): AlreadyReadTopicRelation =
      AlreadyReadTopicRelation()
          .apply {
            alreadyReadId = topic.id
          }
}
