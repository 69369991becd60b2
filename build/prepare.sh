#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. puts each unpacked AAR's classes.jar (and libs/*.jar) onto the class path (target/classes, made anew
#     from target/aar-classes each build), support-library names in old AARs rewritten to AndroidX (build/jetify.py);
#  2. copies the compile set to target/compile-src: src/main/java and stubs/*/java, less the files
#     listed in build/excluded/*.txt (one list a part) and the first commit's per-module R$x.java files
#     (the R classes that aapt generates are the ones built);
#  3. writes src/main/res/values/public.xml (build/pins.py) and runs aapt over src/main/res, stubs/*/res and
#     each AAR's res/ to make the resource package and an R class for the app, every package that imports an R, and each AAR's package;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
cd "$top"
out=${1:-target}
aar=$out/aar
mkdir -p $out/aar-classes $out/aar-res

# 1. AAR classes
for f in $out/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$aar/$name
  stamp=$d/.unpacked
  [ -f "$stamp" ] && [ "$stamp" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  # (unzip's exit 1 is a warning, such as an empty classes.jar)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out/aar-classes || [ $? -le 1 ]; fi
  done
  if [ -d "$d/res" ]; then
    rm -rf "$out/aar-res/$name"; mkdir -p "$out/aar-res/$name"; cp -r "$d/res" "$out/aar-res/$name/res"
    # aapt v1 wants <item type="id"> where newer AARs write <id>
    find "$out/aar-res/$name/res" -path '*values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' {} +
  fi
  touch "$stamp"
done

# AARs still built on the old support library (arouter-api): their support-library names rewritten to AndroidX
grep -rlZ 'android/support/v4/app' $out/aar-classes --include='*.class' | xargs -0 -r python3 build/jetify.py || true

# a fresh output folder each build: the AAR classes, and no class left from a source now excluded
rm -rf $out/classes $out/kotlin-classes
mkdir -p $out/classes
cp -r $out/aar-classes/. $out/classes/

# 2. compile set
rm -rf $out/compile-src; mkdir -p $out/compile-src
excl=$(mktemp)
# $out/try-include.txt (private to one build directory, not committed) lists excluded files to try anyway
cat build/excluded/*.txt | grep -v -E '^\s*(#|$)' | sed 's/[[:space:]]*$//' | sort -u \
  | comm -23 - <(sort -u "$out/try-include.txt" 2>/dev/null) > "$excl" || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) ! -name 'R$*.java' | sed 's#^\./##' | sort) \
  | comm -23 - "$excl" | tar -C src/main/java -cf - -T - | tar -C "$out/compile-src" -xf -
for s in stubs/*/java; do
  [ -d "$s" ] && cp -r "$s/." $out/compile-src/
done
rm -f "$excl"

# 3. resources (public.xml first: the first commit's resource numbers)
python3 build/pins.py
pkgs="com.torribex.common com.torribex.vchat.agora com.torribex.vchat.dynamic com.torribex.vchat.home com.torribex.vchat.login com.torribex.vchat.middleware com.torribex.vchat.mine com.torribex.vchat.room com.torribex.vchat.video_chat com.meldatra.message com.selrimex.txnim com.faceunity.ui"
resargs=(-S src/main/res)
for s in stubs/*/res; do [ -d "$s" ] && resargs+=(-S "$s"); done
for f in $out/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$aar/$name
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs="$pkgs $p"
  [ -d "$out/aar-res/$name/res" ] && resargs+=(-S "$out/aar-res/$name/res")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resargs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(echo $pkgs | tr ' ' ':')" \
  -J $out/compile-src -F $out/resources.ap_

# 4. Robolectric's view of the app
mkdir -p $out/classes/com/android/tools
cat > $out/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.torribex.vchat
PROPS
if [ -d src/main/assets ]; then
  echo "android_merged_assets=$top/src/main/assets" >> $out/classes/com/android/tools/test_config.properties
fi
