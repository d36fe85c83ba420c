// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): what an ad reports when it is shown.
package com.open.ad.polyunion.bean;

public class CAdInfo {
    public String adSource;
    public float price;
}
