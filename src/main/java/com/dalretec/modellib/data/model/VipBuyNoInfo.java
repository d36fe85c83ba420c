/*
 * Gson model of a VIP purchase reply: one user block and a list of tabs, where each tab carries
 * its own goods and benefit entries. Gson fills the public fields by reflection using the
 * @SerializedName keys, so a key missing from the JSON leaves its field at the Java default: null
 * for strings, lists, nested objects and boxed Integer, and 0 for int. The nested classes repeat
 * the shapes of VipGoodListBean, VipLegalRightListBean, VipOpenInfoBean and VipImageBean as
 * separate types, so values cannot be passed between the two sets without copying.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipBuyNoInfo implements Serializable {

    /**
     * Null when the reply has no userinfo object, so readers must check it before reaching into
     * its fields.
     */
    @SerializedName("userinfo")
    public UserinfoDTO userinfo;
    @SerializedName("tab_list")
    public List<TabListDTO> tabList;

    /**
     * Static nested, so Gson can create it without an enclosing VipBuyNoInfo instance.
     */
    public static class UserinfoDTO {

        @SerializedName("userid")
        public String userid;
        /**
         * Boxed Integer, so an absent is_vip stays null instead of reading as 0, and unboxing it
         * without a check throws NullPointerException.
         */
        @SerializedName("is_vip")
        public Integer isVip;
        @SerializedName("username")
        public String username;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("sub_title")
        public String subTitle;
        @SerializedName("vip_icon")
        public VipIconDTO vipIcon;

        public static class VipIconDTO {

            /**
             * Primitive int, so a missing h or w reads as 0, which a reader cannot tell apart from
             * a real zero size.
             */
            @SerializedName("h")
            public int h;
            @SerializedName("w")
            public int w;
            @SerializedName("image")
            public String image;
        }
    }

    /**
     * One tab entry; goodList and legalRightList are null, not empty, when their keys are absent.
     */
    public static class TabListDTO {

        @SerializedName("tab_name")
        public String tabName;
        @SerializedName("legal_right_name")
        public String legalRightName;
        /**
         * Kept as text rather than a boolean or an index, so whatever it encodes is interpreted by
         * the reader.
         */
        @SerializedName("default_check")
        public String defaultCheck;
        @SerializedName("good_list")
        public List<GoodListDTO> goodList;
        @SerializedName("legal_right_list")
        public List<LegalRightListDTO> legalRightList;

        public static class GoodListDTO {

            /**
             * Only this field and extraGoldcoin are boxed Integer in this class; every other
             * field, prices and stock included, is a String and needs parsing before any
             * arithmetic.
             */
            @SerializedName("add_goldcoin")
            public Integer addGoldcoin;
            @SerializedName("price")
            public String price;
            @SerializedName("cate_id")
            public String cateId;
            @SerializedName("icon")
            public String icon;
            @SerializedName("encode")
            public String encode;
            @SerializedName("title")
            public String title;
            @SerializedName("target")
            public String target;
            @SerializedName("id")
            public String id;
            @SerializedName("market_price")
            public String marketPrice;
            @SerializedName("end_time")
            public String endTime;
            @SerializedName("start_time")
            public String startTime;
            @SerializedName("client_id")
            public String clientId;
            @SerializedName("online")
            public String online;
            @SerializedName("type")
            public String type;
            @SerializedName("channel_level")
            public String channelLevel;
            @SerializedName("app_version_max")
            public String appVersionMax;
            @SerializedName("first_only")
            public String firstOnly;
            @SerializedName("app_version_min")
            public String appVersionMin;
            @SerializedName("superx_id")
            public String superxId;
            @SerializedName("pay_modes")
            public String payModes;
            @SerializedName("title_color")
            public String titleColor;
            @SerializedName("subtitle")
            public String subtitle;
            @SerializedName("subtitle_color")
            public String subtitleColor;
            @SerializedName("checked")
            public String checked;
            @SerializedName("description")
            public String description;
            @SerializedName("weight")
            public String weight;
            @SerializedName("last_modified")
            public String lastModified;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("vip_id")
            public String vipId;
            @SerializedName("subtitle_vip")
            public String subtitleVip;
            @SerializedName("description_vip")
            public String descriptionVip;
            /**
             * Integer here, but VipGoodListBean maps the same key to a String.
             */
            @SerializedName("extra_goldcoin")
            public Integer extraGoldcoin;
            @SerializedName("stock")
            public String stock;
            @SerializedName("extra_vip")
            public String extraVip;
            @SerializedName("currency")
            public String currency;
            @SerializedName("appstore_buyid")
            public String appstoreBuyid;
        }

        /**
         * Same keys as VipLegalRightListBean, declared again as its own nested type.
         */
        public static class LegalRightListDTO {

            @SerializedName("copywriting")
            public String copywriting;
            @SerializedName("icon")
            public String icon;
            @SerializedName("status")
            public String status;
            @SerializedName("id")
            public String id;

            @SerializedName("open_info")
            public OpenInfoDTO openInfo;

            public static class OpenInfoDTO {

                @SerializedName("describe")
                public String describe;
                @SerializedName("title")
                public String title;
                @SerializedName("extend")
                public String extend;
                @SerializedName("image")
                public ImageDTO image;

                /**
                 * Same keys as VipImageBean; w and h read 0 when absent.
                 */
                public static class ImageDTO {

                    @SerializedName("w")
                    public int w;
                    @SerializedName("h")
                    public int h;
                    @SerializedName("url")
                    public String url;
                }
            }
        }
    }
}
