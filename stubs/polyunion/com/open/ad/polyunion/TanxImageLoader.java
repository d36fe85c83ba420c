// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the image loader handed to Tanx.
package com.open.ad.polyunion;

import com.alimm.tanx.core.image.ILoader;

public class TanxImageLoader implements ILoader {
}
