// Stand-in for the AdMob SDK's AdRequest and its Builder: a request that carries nothing here.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() { }

    public static class Builder {
        /** The extras are taken and dropped: the stand-in asks no network for ads. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
