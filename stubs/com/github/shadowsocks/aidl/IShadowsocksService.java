// Stand-in for the VPN library's service interface (not served here): the state only.
package com.github.shadowsocks.aidl;

public interface IShadowsocksService {
    /** The ordinal of the service's BaseService.State. */
    int getState();
}
