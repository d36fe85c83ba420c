// Stand-in for the private video-record module com.xing.record (not a public library): base activity and filter names only; no camera or GPU filters.
package com.xing.record.activity;

public class MediaSelectVideoActivity extends RecordBaseActivity {
}
