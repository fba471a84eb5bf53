// Stand-in for the Google native-ads templates (TemplateView), which no registry serves here: shows no ad.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
