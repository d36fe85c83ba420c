// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the config of the aggregator’s own ("cloooud") channel.
package com.open.ad.polyunion;

public class CloudConfig {
    public static volatile CloudConfig current;
}
