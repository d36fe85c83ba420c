/*
 * Serializable Gson tree with top-level strings supei, textOne, textTwo and selected, and a
 * SelectListDTO holding two option groups, oppositeSex and unlimited. Each group carries a select
 * text, three descriptions, a niceFreeText line and its own list of button entries. The two groups
 * use different BtnListDTO classes with different fields, so code that walks both lists needs a
 * branch per group. Every nested type implements Serializable, and the ArrayList Gson creates for
 * each list is serializable too, so the whole tree can pass through Java serialization.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FastTextBean implements Serializable {

    /**
     * supei : 2
     * text_one : 设置喷饭的通报发表几个
     * text_two : 泡泡粉之前好像非常不错的好评率给大家结构起来风格还在废话真不错还原还在电信更多的不错吧，又拼了你帮不拼我不拼我你真不错吧，给我放长假。
     * select_list : {"opposite_sex":{"select_text":"只看异性","btn_list":[{"btn":"1钻石/3分钟","supei_id":"9","price_text":"10金币","desc":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"},{"btn":"1钻石/3分钟","supei_id":"9","price_text":"10金币","desc":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"}],"desc_one":"这里展示描述里展示描述","desc_two":"这里展示描述里展示描述这里展示描述","nice_free_text":"极速配齐新加入🎉","desc_three":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"},"unlimited":{"select_text":"异性同性同时匹配","btn_list":[{"btn":"1钻石/3分钟","supei_id":10,"free_number":"一元享受","text":"享8分钟","desc":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"},{"btn":"1钻石/3分钟","supei_id":9,"free_number":"一元享受","text":"享8分钟","desc":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"}],"desc_one":"这里展示描述里展示描述","desc_two":"这里展示描述里展示描述","nice_free_text":"极速配齐新加入🎉","desc_three":"这里展示描述这里展示描述这里展示描述这里展示描述"}}
     * selected : 1
     */

    @SerializedName("supei")
    public String supei;
    @SerializedName("text_one")
    public String textOne;
    @SerializedName("text_two")
    public String textTwo;
    /**
     * Null when select_list is missing; callers must check it before reaching oppositeSex or
     * unlimited.
     */
    @SerializedName("select_list")
    public SelectListDTO selectList;
    /**
     * selected and supei stay Strings even when the JSON sends a number, because Gson writes
     * numeric tokens into String fields as text; e.g. supei 2 becomes "2".
     */
    @SerializedName("selected")
    public String selected;

    /**
     * The getters and setters below only read or assign fields, with no copying, so a list
     * obtained from a getter is the same object stored here.
     */
    public SelectListDTO getSelectList() {
        return selectList;
    }

    public String getSelected() {
        return selected;
    }

    public String getSupei() {
        return supei;
    }

    public String getTextOne() {
        return textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public void setSelectList(SelectListDTO selectList) {
        this.selectList = selectList;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setSupei(String supei) {
        this.supei = supei;
    }

    public void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }


    /**
     * Holds the two option groups keyed opposite_sex and unlimited; either can be null when its
     * key is absent, independently of the other.
     */
    public static class SelectListDTO implements Serializable {
        @SerializedName("opposite_sex")
        public OppositeSexDTO oppositeSex;
        @SerializedName("unlimited")
        public UnlimitedDTO unlimited;

        public OppositeSexDTO getOppositeSex() {
            return oppositeSex;
        }

        public UnlimitedDTO getUnlimited() {
            return unlimited;
        }

        public void setOppositeSex(OppositeSexDTO oppositeSex) {
            this.oppositeSex = oppositeSex;
        }

        public void setUnlimited(UnlimitedDTO unlimited) {
            this.unlimited = unlimited;
        }


        /**
         * Option group read from opposite_sex; its btnList uses OppositeSexDTO.BtnListDTO, which
         * has priceText but no freeNumber or text.
         */
        public static class OppositeSexDTO implements Serializable {
            /**
             * select_text : 只看异性
             * btn_list : [{"btn":"1钻石/3分钟","supei_id":"9","price_text":"10金币","desc":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"},{"btn":"1钻石/3分钟","supei_id":"9","price_text":"10金币","desc":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"}]
             * desc_one : 这里展示描述里展示描述
             * desc_two : 这里展示描述里展示描述这里展示描述
             * nice_free_text : 极速配齐新加入🎉
             * desc_three : 这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述
             */

            @SerializedName("select_text")
            public String selectText;
            /**
             * descOne, descTwo and descThree are separate strings; nothing here joins or orders
             * them.
             */
            @SerializedName("desc_one")
            public String descOne;
            @SerializedName("desc_two")
            public String descTwo;
            @SerializedName("nice_free_text")
            public String niceFreeText;
            @SerializedName("desc_three")
            public String descThree;
            /**
             * Null when btn_list is absent and empty for an empty JSON array, so a size check
             * alone does not cover both cases.
             */
            @SerializedName("btn_list")
            public List<BtnListDTO> btnList;

            public List<BtnListDTO> getBtnList() {
                return btnList;
            }

            public String getDescOne() {
                return descOne;
            }

            public String getDescThree() {
                return descThree;
            }

            public String getDescTwo() {
                return descTwo;
            }

            public String getNiceFreeText() {
                return niceFreeText;
            }

            public String getSelectText() {
                return selectText;
            }

            public void setBtnList(List<BtnListDTO> btnList) {
                this.btnList = btnList;
            }

            public void setDescOne(String descOne) {
                this.descOne = descOne;
            }

            public void setDescThree(String descThree) {
                this.descThree = descThree;
            }

            public void setDescTwo(String descTwo) {
                this.descTwo = descTwo;
            }

            public void setNiceFreeText(String niceFreeText) {
                this.niceFreeText = niceFreeText;
            }

            public void setSelectText(String selectText) {
                this.selectText = selectText;
            }


            /**
             * Button entry of the opposite_sex group; it shares a simple name with
             * UnlimitedDTO.BtnListDTO, so imports and references must name the outer class they
             * mean.
             */
            public static class BtnListDTO implements Serializable {
                /**
                 * btn : 1钻石/3分钟
                 * supei_id : 9
                 * price_text : 10金币
                 * desc : 这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述
                 */

                @SerializedName("btn")
                public String btn;
                /**
                 * A String here, while the unlimited group's entry keeps supei_id as an Integer;
                 * comparing ids across groups needs a conversion, since the String "10" never
                 * equals the Integer 10.
                 */
                @SerializedName("supei_id")
                public String supeiId;
                /**
                 * Present only in this group's entries; Gson drops keys a class lacks, so a
                 * price_text sent inside unlimited entries is ignored.
                 */
                @SerializedName("price_text")
                public String priceText;
                @SerializedName("desc")
                public String desc;

                public String getBtn() {
                    return btn;
                }

                public String getDesc() {
                    return desc;
                }

                public String getPriceText() {
                    return priceText;
                }

                public String getSupeiId() {
                    return supeiId;
                }

                public void setBtn(String btn) {
                    this.btn = btn;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setPriceText(String priceText) {
                    this.priceText = priceText;
                }

                public void setSupeiId(String supeiId) {
                    this.supeiId = supeiId;
                }

            }

        }

        /**
         * Option group read from unlimited, with the same outer fields as OppositeSexDTO, but its
         * button list is typed to UnlimitedDTO.BtnListDTO, so the two groups cannot share one List
         * type.
         */
        public static class UnlimitedDTO implements Serializable {
            /**
             * select_text : 异性同性同时匹配
             * btn_list : [{"btn":"1钻石/3分钟","supei_id":10,"free_number":"一元享受","text":"享8分钟","desc":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"},{"btn":"1钻石/3分钟","supei_id":9,"free_number":"一元享受","text":"享8分钟","desc":"这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述"}]
             * desc_one : 这里展示描述里展示描述
             * desc_two : 这里展示描述里展示描述
             * nice_free_text : 极速配齐新加入🎉
             * desc_three : 这里展示描述这里展示描述这里展示描述这里展示描述
             */

            @SerializedName("select_text")
            public String selectText;
            @SerializedName("desc_one")
            public String descOne;
            @SerializedName("desc_two")
            public String descTwo;
            @SerializedName("nice_free_text")
            public String niceFreeText;
            @SerializedName("desc_three")
            public String descThree;
            /**
             * Entries keep the JSON array order, so index 0 is the first button sent.
             */
            @SerializedName("btn_list")
            public List<BtnListDTO> btnList;

            public List<BtnListDTO> getBtnList() {
                return btnList;
            }

            public String getDescOne() {
                return descOne;
            }

            public String getDescThree() {
                return descThree;
            }

            public String getDescTwo() {
                return descTwo;
            }

            public String getNiceFreeText() {
                return niceFreeText;
            }

            public String getSelectText() {
                return selectText;
            }

            public void setBtnList(List<BtnListDTO> btnList) {
                this.btnList = btnList;
            }

            public void setDescOne(String descOne) {
                this.descOne = descOne;
            }

            public void setDescThree(String descThree) {
                this.descThree = descThree;
            }

            public void setDescTwo(String descTwo) {
                this.descTwo = descTwo;
            }

            public void setNiceFreeText(String niceFreeText) {
                this.niceFreeText = niceFreeText;
            }

            public void setSelectText(String selectText) {
                this.selectText = selectText;
            }


            /**
             * Button entry of the unlimited group, with freeNumber and text in place of priceText.
             */
            public static class BtnListDTO implements Serializable {
                /**
                 * btn : 1钻石/3分钟
                 * supei_id : 10
                 * free_number : 一元享受
                 * text : 享8分钟
                 * desc : 这里展示描述这里展示描述这里展示描述这里展示描述这里展示描述
                 */

                @SerializedName("btn")
                public String btn;
                /**
                 * Integer, not int, so a missing supei_id leaves null instead of 0; unboxing it
                 * without a null check throws NullPointerException.
                 */
                @SerializedName("supei_id")
                public Integer supeiId;
                /**
                 * freeNumber and text are plain display strings stored as received.
                 */
                @SerializedName("free_number")
                public String freeNumber;
                @SerializedName("text")
                public String text;
                @SerializedName("desc")
                public String desc;

                public String getBtn() {
                    return btn;
                }

                public String getDesc() {
                    return desc;
                }

                public String getFreeNumber() {
                    return freeNumber;
                }

                /**
                 * Returns the boxed value as stored, possibly null.
                 */
                public Integer getSupeiId() {
                    return supeiId;
                }

                public String getText() {
                    return text;
                }

                public void setBtn(String btn) {
                    this.btn = btn;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setFreeNumber(String freeNumber) {
                    this.freeNumber = freeNumber;
                }

                /**
                 * Accepts null, which clears the id.
                 */
                public void setSupeiId(Integer supeiId) {
                    this.supeiId = supeiId;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}
