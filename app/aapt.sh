#!/usr/bin/env bash
# Makes R (for the app and every library package with resources) and the resource package with Debian's
# aapt, and the test_config.properties through which Robolectric loads them.
# Usage: aapt.sh <project root> <app target dir> <libs target dir>
set -eu
root=$1 target=$2 libs=$3
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
libres=()
for d in "$libs"/res/*; do libres+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${libres[@]}" -J "$target/generated-sources/r" \
  --extra-packages "$(cat "$libs/extra-packages.txt")" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.dorrelix.adomararadio
PROPS
