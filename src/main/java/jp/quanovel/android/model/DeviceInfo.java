/*
 * Holds a device's identifier, platform and a further string, plus creation and update times; the
 * three-argument constructor sets only the strings, in the order string, platform, deviceId,
 * leaving the timestamps 0.
 */
package jp.quanovel.android.model;

public class DeviceInfo {
    private long createdAt;
    private String deviceId;
    private String platform;
    private String string;
    private long updatedAt;

    public DeviceInfo() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getString() {
        return string;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public DeviceInfo(String string, String platform, String deviceId) {
        this.string = string;
        this.platform = platform;
        this.deviceId = deviceId;
    }
}
