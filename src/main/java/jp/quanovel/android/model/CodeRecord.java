/*
 * Holds an integer id and a string code with creation and update times; neither constructor sets
 * the timestamps, so within this class they stay 0.
 */
package jp.quanovel.android.model;

public class CodeRecord {
    private String code;
    private long createdAt;
    private int id;
    private long updatedAt;

    public CodeRecord() {
    }

    public String getCode() {
        return code;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public CodeRecord(int id, String code) {
        this.id = id;
        this.code = code;
    }
}
