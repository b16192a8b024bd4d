// Stand-in for the ad service's banner AdView: an empty frame that loads nothing, so it takes no
// room in a wrap_content layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /**
     * The attrs go only to FrameLayout; the library reads the ad size and unit from them.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
