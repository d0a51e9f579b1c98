#!/usr/bin/env bash
# Build step that Maven has no plugin for (run by maven-antrun in the initialize phase):
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}
#     (classes into target/classes or target/aar-test-classes, res/ kept for aapt);
#  2. compiles src/main/res with every AAR's res/ through Debian's aapt, writing the R classes
#     and target/resources.ap_ that Robolectric reads through test_config.properties;
#  3. copies src/main/java less the files listed in build/excluded.txt into target/filtered-src,
#     the source root that kotlinc and javac compile.
# Arguments: the build directory (default target) and the excluded list (default build/excluded.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
EXCLUDED=${2:-build/excluded.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-test-classes $T/aar/x $T/generated-sources/r \
         $T/test-classes/com/android/tools

unpack() { # aar, classes dir
  local aar=$1 out=$2 d=$T/aar/x/$(basename "$1" .aar)
  [ -d "$d" ] && return 0
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects three aapt2-era forms; these rewrites keep their meaning.
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  fi
  return 0
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/test/*.aar; do unpack "$a" $T/aar-test-classes; done

# Resources: the app's res first (leftmost wins), then each AAR's.
res=(-S src/main/res); pkgs=(com.tool.answer com.jaldeto.rewardmore com.jaldeto.tools.main
  com.jaldeto.common com.jaldeto.common.tools com.bytedance.gromore com.kwad.sdk com.qq.e)
for a in $T/aar/main/*.aar; do
  d=$T/aar/x/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I $FRAMEWORK "${res[@]}" "${assets[@]}" -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.hx.question.xgw
EOF

# Sources: src/main/java less build/excluded.txt (one path below src/main/java a line; # comments).
rm -rf $T/filtered-src && cp -rp src/main/java $T/filtered-src
grep -v '^\s*\(#\|$\)' "$EXCLUDED" | (cd $T/filtered-src && xargs -d '\n' rm -f --)
