#!/usr/bin/env bash
# Build step (generate-sources): takes in the AARs' classes and resources, makes R and the resource
# apk with Debian's aapt2, and writes Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk

# AARs: classes into target/classes (test-only ones into target/test-classes), resources compiled.
unpack() { # aar-dir classes-dir
  local aar=$1 out=$2 d jar
  for a in "$aar"/*.aar; do
    [[ -e $a ]] || continue
    d=$t/aar-unpacked/$(basename "$a" .aar)
    if [[ ! -d $d ]]; then
      mkdir -p "$d"
      unzip -qo "$a" -d "$d"
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qo "$jar" -d "$out"
    done
    rm -f "$out/META-INF/MANIFEST.MF"
    echo "$d"
  done
}
mkdir -p "$t/classes" "$t/test-classes" "$t/flat"
mapfile -t main_aars < <(unpack "$t/aars/main" "$t/classes")
declare -A is_main=()
for d in "${main_aars[@]}"; do is_main[$(basename "$d")]=1; done
for a in "$t/aars/test"/*.aar; do
  [[ -e $a && -z ${is_main[$(basename "$a" .aar)]:-} ]] || continue
  mkdir -p "$t/aars/test-only" && cp "$a" "$t/aars/test-only/"
done
unpack "$t/aars/test-only" "$t/test-classes" >/dev/null

links=()
packages=()
for d in "${main_aars[@]}"; do
  name=$(basename "$d")
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    [[ -f $t/flat/$name.zip ]] || aapt2 compile --dir "$d/res" -o "$t/flat/$name.zip"
    links+=(-R "$t/flat/$name.zip")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
rm -f "$t/flat/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$t/flat/app.zip"
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt2 link -o "$t/app-resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${links[@]}" -R "$t/flat/app.zip" --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/app-resources.ap_
android_custom_package=dralalio.launcher
PROPS
