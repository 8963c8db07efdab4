/*
 * Extends HospitalTopic with privately settable city and prefecture fields, both starting null.
 */
package jp.quanovel.android.model

class Location : HospitalTopic {
  var city: City? = null
    private set
  var prefecture: Prefecture? = null
    private set

  constructor()

  constructor(id: Int, name: String) : super(id, name)
}
