/*
 * Builds topic name strings: each subclass hands a prefix and its value to name, except
 * IconMessageTopic, which passes its string unchanged. Values are interpolated with toString, and
 * GroupTopic reduces user.id by % 10, so id 23 gives firebase_group.3.
 */
package jp.quanovel.android.model

sealed class Topic(val name: kotlin.String) {
    // MomAgeTopic形式は特殊、"age."の後にtopicNameが続く
    data class MomAgeTopic(val topicName: String) : Topic("age.$topicName")

    // ChildrenTopic形式は特殊、"baby."の後にchildrenNameが続く
    data class ChildrenTopic(val childrenName: String) : Topic("baby.$childrenName")

    // BirthTopic形式は特殊、"is_birth."の後にbirthが続く
    data class BirthTopic(val birth: Boolean) : Topic("is_birth.$birth") {
        /**
         * Returns a new topic with the flag flipped, so is_birth.true becomes is_birth.false.
         */
        fun reversed() = BirthTopic(!birth)
    }

    // DueDateTopic形式は特殊、"due_date."の後にdueDateが続く
    data class DueDateTopic(val dueDate: String) : Topic("due_date.$dueDate")

    // FinishDateTopic形式は特殊、"finish_date."の後にfinishDateが続く
    data class FinishDateTopic(val finishDate: String) : Topic("finish_date.$finishDate")

    // HospitalIdTopic形式は特殊、"hospital_id."の後にhospitalIdが続く
    data class HospitalIdTopic(val hospitalId: Int) : Topic("hospital_id.$hospitalId")

    /**
     * Uses the same hospital_id. prefix as HospitalIdTopic, so both give one name for one id, yet
     * as different data classes they never compare equal.
     */
    data class HospitalTopic(val hospital: jp.quanovel.android.model.HospitalTopic) : Topic("hospital_id.${hospital.id}")

    // RoleTopic形式は特殊、"user_role."の後にrole.rawValueが続く
    data class RoleTopic(val role: ParentRole) : Topic("user_role.${role.rawValue}")

    // GroupTopic形式は特殊、"firebase_group."の後にuser.idから算出したgroup_idが続く
    data class GroupTopic(val user: GroupMember) : Topic("firebase_group.${user.id % 10}")

    // IconMessageTopicはtopicNameをそのままTopic名として使う
    data class IconMessageTopic(val topicName: String) : Topic(topicName)
}
