// Stand-in for the AppLovin MAX SDK, which no registry serves here: loads no ad.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
