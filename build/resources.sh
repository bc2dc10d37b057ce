#!/usr/bin/env bash
# Build step run by the pom (generate-sources). Maven puts no AAR on a class path, so this takes
# each AAR that the pom copied to target/aar apart: its classes go to target/aar-classes (on the
# compile and test class paths), its res/ and manifest to one call of Debian's aapt, which makes the
# resource package and the R classes of the app's packages and of every AAR's package with the same
# ids. Last it writes Robolectric's test_config.properties, which points Robolectric at them.
set -eu
cd "$(dirname "$0")/.."
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
top=$(pwd); t=$top/target; gen=$t/generated-sources/r; classes=$t/aar-classes
mkdir -p "$classes"
for a in "$t"/aar/*.aar; do
  d=${a%.aar}
  if [ ! -e "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$a")
    [ -e "$d/classes.jar" ] && (cd "$classes" && jar xf "$d/classes.jar")
    touch "$d/.done"
  fi
done
rm -rf "$classes/META-INF"
res=(); pkgs=()
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}:com.app.ui.activity:com.ralritia.medical:info.emm.weiyicloud.meeting:cn.midaza.h5calllibpalmap")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" --extra-packages "$extra" -I "$fw" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.gj.patient
PROPS
