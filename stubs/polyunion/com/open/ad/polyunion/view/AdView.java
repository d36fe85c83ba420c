// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): holds the device-information switches handed to every channel SDK.
package com.open.ad.polyunion.view;

public class AdView {
    public static UpDeviceInfo upDeviceInfo = new UpDeviceInfo();

    public static class UpDeviceInfo {
        public boolean canUseLocation;
        public boolean canUsePhoneState;
        public boolean canUseWifiState;
        public boolean canUseWriteExternal;
        public boolean canUsePermissionRecordAudio;
        public boolean appList;
        public String devImei;
        public String devOaid;
        public String macAddress;
        public String androidId;

        public boolean isCanUseLocation() {
            return canUseLocation;
        }

        public boolean isCanUsePhoneState() {
            return canUsePhoneState;
        }

        public boolean isCanUseWifiState() {
            return canUseWifiState;
        }

        public boolean isCanUseWriteExternal() {
            return canUseWriteExternal;
        }

        public boolean isCanUsePermissionRecordAudio() {
            return canUsePermissionRecordAudio;
        }

        public boolean appList() {
            return appList;
        }

        public String getDevImei() {
            return devImei;
        }

        public String getDevOaid() {
            return devOaid;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getAndroidId() {
            return androidId;
        }
    }
}
