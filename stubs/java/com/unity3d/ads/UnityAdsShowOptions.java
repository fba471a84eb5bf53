// Stand-in for the Unity Ads SDK, which no registry serves here: loads no ad.
package com.unity3d.ads;

/**
 * Holds no options, unlike the SDK class.
 */
public class UnityAdsShowOptions {
}
