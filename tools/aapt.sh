#!/usr/bin/env bash
# Runs Debian's aapt (v1) over the app's res/ plus every unpacked AAR's res/ and writes
#   <build>/generated-sources/r/**/R.java  (app.R + one R per library package that has an R.txt)
#   <build>/resources.ap_                  (binary resource package that Robolectric loads)
# usage: aapt.sh <basedir> <aar-dir> <build-dir> <framework-res.apk>
set -euo pipefail
base=$1 aars=$2 out=$3 fw=$4
gen="$out/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"

# android: attributes that the (API 29) framework-res.apk knows
fwattrs=$(aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z_]*\).*/\1/p' | sort -u)

res=(-S "$base/001_app/src/main/res")          # first -S wins on conflicts
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    vals=$(find "$d/res" -path '*/values*' -name '*.xml')
    if [ -n "$vals" ]; then
      # 1. aapt2-only shorthand <id name="x"/>: aapt v1 says "Found tag id where item is expected"
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' $vals
      # 2. android: attrs newer than API 29 (core 1.13: android:lStar, API 31): aapt v1 says
      #    "unable to find attribute android:lStar". Declare a local attr android_X instead, which
      #    keeps the styleable field name (e.g. R.styleable.ColorStateListItem_android_lStar).
      for a in $(grep -hoE 'name="android:[A-Za-z_]+"' $vals | sed -E 's/name="android:(.*)"/\1/' | sort -u); do
        if ! grep -qx "$a" <<<"$fwattrs"; then
          echo "aapt.sh: $(basename "$d"): android:$a is not in $(basename "$fw"); renamed to android_$a"
          sed -i -E "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g; /<item name=\"android:$a\"/d" $vals
        fi
      done
    fi
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then            # the library has resources, so its code may use <package>.R
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt.sh: $(( ${#res[@]} / 2 )) res dirs; R for app + $extra"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/001_app/src/main/AndroidManifest.xml" "${res[@]}" -I "$fw" \
  -J "$gen" -F "$out/resources.ap_" --custom-package app --extra-packages "$extra"
