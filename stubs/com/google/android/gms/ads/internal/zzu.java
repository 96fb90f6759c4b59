// Stand-in for an ads-library internal type that the carried code in MultiModeTask touches.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.WebView;

import adquery.QueryInfo;

import com.google.android.gms.internal.ads.rb_2;

import java.util.concurrent.Future;

public class zzu {
    public Future c;
    public Context d;
    public QueryInfo e;
    public WebView f;
    public rb_2 h;
    public String url;

    public String zzq() {
        return url;
    }
}
