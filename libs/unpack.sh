#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in $1/aars: classes into $1/classes (Robolectric's into
# $1/test-libs), res/ into $1/res/<aar>, the packages that have resources into $1/extra-packages.txt;
# then rewrites the few aapt2-era constructs that Debian's aapt (v1) rejects.
set -eu
target=$1
[ -f "$target/unpacked" ] && [ "$target/unpacked" -nt "$target/aars" ] && exit 0
rm -rf "$target/res" "$target/test-libs" "$target/aar-tmp"
mkdir -p "$target/classes" "$target/res" "$target/test-libs"
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$target/aar-tmp/$name"
  mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  case "$name" in monitor-*|espresso-*) out="$target/test-libs" ;; *) out="$target/classes" ;; esac
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ -d "$tmp/res" ]; then cp -r "$tmp/res" "$target/res/$name"; fi
  if [ -s "$tmp/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -n 1)")
  fi
done
(IFS=:; echo "${packages[*]}") > "$target/extra-packages.txt"
# aapt v1: <id name="x"/> is written <item type="id" name="x"/>; android: attrs in declare-styleable
# take no format; forward @id/x references become @+id/x.
find "$target/res" -path '*/values*/*.xml' -exec sed -i \
  -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
  -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' {} +
find "$target/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
rm -rf "$target/aar-tmp"
touch "$target/unpacked"
