#!/usr/bin/env bash
# Puts the AAR dependencies on the class path and runs Debian's aapt (see shared notes):
# unzips each AAR's classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes
# (test only), and compiles src/main/res with every AAR's res into R and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" && mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res_args=() pkgs=()
explode() { # $1 aar, $2 destination classes folder, $3 with resources
  local aar=$1 name d
  name=$(basename "$aar" .aar); d="$T/aar-x/$name"
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
  if [ "$3" = 1 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 rejects three aapt2-only forms
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' {} +
    find "$d/res" -path '*values*' -name '*.xml' -exec perl -pi -e 's/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g' {} +
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ "$3" = 1 ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
  return 0
}
for a in "$T"/aar/main/*.aar; do [ -f "$a" ] && explode "$a" "$T/classes" 1; done
for a in "$T"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  [ -f "$T/aar/main/$(basename "$a")" ] || explode "$a" "$T/test-classes" 0
done
rm -rf "$T"/aar/main/* "$T"/aar/test/*
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]:-}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" ${extra:+--extra-packages "$extra"}
