/*
 * Holds a week number and its note text, with read-only getters.
 */
package jp.quanovel.android.model;

public class WeeklyNote {
    private String text;
    private int week;

    public String getText() {
        return this.text;
    }

    public int getWeek() {
        return this.week;
    }
}
