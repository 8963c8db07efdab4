/*
 * Models a calendar entry with an optional id, title, date, all-day flag and memo, which can be
 * sent between components as a Parcel, compared by value and sorted. Entries built from user input
 * have no id; the Parcel path keeps a null id distinct from a real one with a leading flag byte.
 * compareTo orders all-day entries first, then by date, id, title and memo, and getActionMessage
 * builds the text for a registered or edited entry.
 */
package jp.quanovel.android.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import jp.quanovel.android.R
import java.util.Date

class Schedule() : Parcelable, Comparable<Schedule> {
    var id: Int? = null
        private set
    var title: String? = null
        private set
    var date: Date? = null
        private set
    var isAllDay = false
        private set
    var memo: String? = null
        private set

    /**
     * Builds an entry that has no id yet, so id stays null.
     */
    constructor(title: String?, date: Date?,
                isAllDay: Boolean, memo: String?) : this() {
        id = null
        this.title = title
        this.date = date
        this.isAllDay = isAllDay
        this.memo = memo
    }

    constructor(src: Parcel) : this() {
        // A leading 0 byte marks a null id; any other value means an int follows, matching
        // writeToParcel.
        id = if (src.readByte().toInt() == 0) null else src.readInt()
        title = src.readString()
        // A null value read back here leaves date null.
        date = src.readSerializable() as? Date
        isAllDay = src.readByte().toInt() != 0
        memo = src.readString()
    }

    /**
     * Two schedules are equal only when all five properties match, the same set that hashCode
     * combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val otherSchedule = other as Schedule

        if (id != otherSchedule.id) {
            return false
        }
        if (title != otherSchedule.title) {
            return false
        }
        if (date != otherSchedule.date) {
            return false
        }
        if (isAllDay != otherSchedule.isAllDay) {
            return false
        }
        return memo == otherSchedule.memo
    }

    /**
     * With a date, the heading is the format string resource filled with the date in the
     * date_ymdw_format pattern; without one, a plain heading resource is used. In both cases the
     * title follows on a new line.
     */
    fun getActionMessage(context: Context, scheduleAction: ScheduleAction): String {
        val date = this.date
        return when (scheduleAction) {
            ScheduleAction.REGISTER -> date?.let {
                context.getString(R.string.registered_schedule_format,
                        DateFormat.format(context.getString(R.string.date_ymdw_format), date))!!
                .plus("\n").plus(title)
            } ?: context.getString(R.string.registered_schedule).plus("\n").plus(title)

            ScheduleAction.EDIT -> date?.let {
                context.getString(R.string.edited_schedule_format,
                        DateFormat.format(context.getString(R.string.date_ymdw_format), date))!!
                .plus("\n").plus(title)
            } ?: context.getString(R.string.edited_schedule).plus("\n").plus(title)
        }
    }

    /**
     * Combines the same five properties as equals with the usual 31 multiplier, using 0 for null
     * parts, so equal schedules share a hash.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + isAllDay.hashCode()
        result = 31 * result + (memo?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes a 0 byte for a null id, or a 1 byte and then the int, so the Parcel constructor can
     * tell the two apart; the field order must match that constructor.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        if (id == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeInt(id!!)
        }
        dest.writeString(title)
        // Date is Serializable, so it is written as a serialized object and may be null.
        dest.writeSerializable(date)
        // The boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte((if (isAllDay) 1 else 0).toByte())
        dest.writeString(memo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares key by key and returns at the first difference. Example: an all-day entry sorts
     * before a timed one whatever their dates; two timed entries on different dates sort by date.
     */
    override fun compareTo(other: Schedule): Int {
        // all day first
        when {
            isAllDay && !other.isAllDay -> return -1
            !isAllDay && other.isAllDay -> return 1
        }

        // sort by date
        when {
            // A null date sorts before any set date.
            date != other.date -> return when {
                date != null -> when {
                    other.date != null -> date!!.compareTo(other.date!!)
                    else -> 1
                }
                else -> -1
            }
        }

        // sort by id
        when {
            // Unlike dates, a null id sorts after any set id; set ids compare by subtraction, e.g.
            // 3 against 7 gives -4.
            id != other.id -> return when {
                id != null -> when {
                    other.id != null -> id!! - other.id!!
                    else -> -1
                }
                else -> 1
            }
        }
        // sort by title
        when {
            // Title and memo follow the same rule as id: null sorts last, otherwise natural string
            // order.
            title != other.title -> return when {
                title != null -> when {
                    other.title != null -> title!!.compareTo(other.title!!)
                    else -> -1
                }
                else -> 1
            }
        }
        // sort by memo
        when {
            memo != other.memo -> return when {
                memo != null -> when {
                    other.memo != null -> memo!!.compareTo(other.memo!!)
                    else -> -1
                }
                else -> 1
            }
        }
        // Reached only when all five keys match, in line with equals.
        return 0
    }

    enum class ScheduleAction {
        REGISTER, EDIT
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = object : Parcelable.Creator<Schedule> {
            override fun createFromParcel(parcel: Parcel): Schedule {
                return Schedule(parcel)
            }

            override fun newArray(size: Int): Array<Schedule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
