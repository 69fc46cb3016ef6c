#!/usr/bin/env bash
# Run by Maven (generate-sources) with the jetifier's class path as $1. Unpacks the AARs that Maven
# copied to target/aar: their classes go to target/classes (androidx.test ones to target/test-classes),
# arouter-api and the refresh layout are jetified first. Then Debian's aapt makes one resource
# package of src/main/res and every AAR's res (target/app.ap_) and an R class for the app, each
# module package of the project and each library that has resources; Robolectric finds it through
# com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/tmp
# Module packages of the project that use R
PKGS=(com.jalvivan.module_home com.galtalio.module_play_video com.tank.libcore com.tank.libdialogfragment
      com.tank.librecyclerview com.jalvivan.libbasecoreui)
RES=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  unzip -qo "$aar" -d "$dir"
  case $name in com.alibaba.arouter-api-*|io.github.scwang90.refresh-layout-kernel-*)
    java -cp "$1" build/Jetify.java "$dir/classes.jar" "$dir/jetified.jar"
    mv "$dir/jetified.jar" "$dir/classes.jar";;
  esac
  out=$T/classes
  case $name in androidx.test*) out=$T/test-classes;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
  done
  rm -f $out/META-INF/*.SF $out/META-INF/*.RSA $out/META-INF/*.DSA
  if [ -d "$dir/res" ]; then
    # aapt 1 does not know aapt2's short <id name="x"/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  --custom-package com.jalvivan.moduledev -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jalvivan.moduledev
PROPS
