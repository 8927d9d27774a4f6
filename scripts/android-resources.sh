#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for here:
#  - unpacks the classes of every AAR dependency into target/classes (javac and surefire see them),
#  - compiles the AARs' and the app's resources with aapt2 and links them into target/resources.ap_,
#    writing R.java for the app, the framework module and each AAR package,
#  - writes the test_config.properties that tells Robolectric where the resources and manifest are.
# Run by Maven (exec plugin, generate-sources) from the project's folder.
set -euo pipefail
cd "$(dirname "$0")/.."
base="$PWD"
target="$base/target"
framework_res="/usr/share/android-framework-res/framework-res.apk"
work="$target/aar"
classes="$target/classes"
gen="$target/generated-sources/r"

mkdir -p "$work" "$classes" "$gen"
links=()
packages="com.drabelia.framework"

IFS=":" read -r -a aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  [ -f "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  dir="$work/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    touch "$dir/.done"
  fi
  if [ -f "$dir/res.zip" ]; then
    links+=(-R "$dir/res.zip")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    packages="$packages:$pkg"
  fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -f "$target/app-res.zip"
aapt2 compile --dir "$base/src/main/res" -o "$target/app-res.zip"
aapt2 link -I "$framework_res" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$target/app-res.zip" --java "$gen" --extra-packages "$packages" \
  "${assets[@]}" -o "$target/resources.ap_"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.drabelia.runbusiness
EOF
