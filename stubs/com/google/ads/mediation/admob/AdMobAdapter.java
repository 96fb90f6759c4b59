// Stand-in for the AdMob SDK's AdMobAdapter: only named as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
