#!/usr/bin/env bash
# Maven's generate-sources: AAR classes onto the class path; aapt2 links their res and src/main/res
# into the apk that Robolectric reads and writes the libraries' R classes.
set -euo pipefail
t=target; mkdir -p $t/classes $t/r $t/test-classes/com/android/tools
link=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $t/classes; done
  [ ! -d "$d/res" ] || { aapt2 compile --dir "$d/res" -o "$d.flata"; link+=(-R "$d.flata"); }
  link+=(--extra-packages "$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt2 compile --dir src/main/res -o $t/app.flata
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --manifest src/main/AndroidManifest.xml "${link[@]}" -R $t/app.flata --java $t/r -o $t/resources.ap_
rm $t/r/com/quavetor/meldimaavideostatus/R.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" com.quavetor.meldimaavideostatus \
  > $t/test-classes/com/android/tools/test_config.properties
