package jp.quanovel.android.model

// The rows of the AlreadyReadHospitalAnnouncement and AlreadyReadTopic tables, under the names
// their data sources and repositories use.
typealias AlreadyReadHospitalAnnouncementRelation = ReadStatus2
typealias AlreadyReadTopicRelation = AlreadyReadState
