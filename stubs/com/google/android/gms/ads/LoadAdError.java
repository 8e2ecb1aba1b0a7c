// Stand-in for Google Mobile Ads: the error a failed load reports (loads do not fail here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
