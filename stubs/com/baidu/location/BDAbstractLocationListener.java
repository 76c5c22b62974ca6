// Stand-in for Baidu Location SDK's BDAbstractLocationListener: a location listener base class.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
