/*
 * Wraps a CeShuMode for the view layer: the constructor creates it with the caller's listener and
 * starts its IP-to-location lookup, while dataSpeed and onDestroy only delegate to it.
 */
package com.ixsatec.module_main.viewMode;

import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.ixsatec.module_main.mode.CeShuMode;

public class CeShuViewMode extends BaseViewMode {

    private CeShuMode mode;





    public CeShuViewMode(CeShuMode.OnSpeedBackListener onBackListener) {
        mode = new CeShuMode(onBackListener);
        mode.getIpToLocation();

    }

    public void dataSpeed(){
       mode.dataSpeed();
    }

    @Override
    protected void onDestroy() {
        mode.onDestroy();
    }
}
