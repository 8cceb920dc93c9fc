#!/usr/bin/env bash
# Run before mvn: AARs -> build/android/aar-classes.jar; aapt -> resources.ap_ + R classes;
# Robolectric's test_config.properties. Each part is redone only when its inputs change.
set -euo pipefail
cd "$(dirname "$0")/.."
B=build/android
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B"

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prepare: installing aapt and android-framework-res"
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi

hash_of() { cat "$@" | sha256sum | cut -d' ' -f1; }

# 1. AARs: resolve the flat list, unpack, merge their classes into one jar
aars_hash=$(hash_of aars.txt)
if [ "$(cat $B/aars.stamp 2>/dev/null)" != "$aars_hash" ]; then
  echo "android-prepare: resolving AARs"
  rm -rf "$B/aars" "$B/aar" "$B/classes-merge" && mkdir -p "$B/aars" "$B/aar" "$B/classes-merge"
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>local.android</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
    grep -v '^#' aars.txt | grep . | while IFS=: read -r g a v; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'
  } > "$B/aars-pom.xml"
  if ! mvn -B -ntp -f "$B/aars-pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
      -DincludeTypes=aar -Dmdep.prependGroupId=true -DoutputDirectory="$PWD/$B/aars" > "$B/mvn-aars.log" 2>&1; then
    cat "$B/mvn-aars.log"; exit 1
  fi
  want=$(grep -v '^#' aars.txt | grep -c .)
  got=$(ls "$B/aars" | wc -l)
  [ "$want" = "$got" ] || { echo "android-prepare: $got AARs of $want"; exit 1; }
  for f in "$B"/aars/*.aar; do
    d="$B/aar/$(basename "$f" .aar)"
    mkdir -p "$d" && (cd "$d" && unzip -qo "$OLDPWD/$f" && rm -rf jni)
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 > "$d/package.txt"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$B/classes-merge" && unzip -qo "$OLDPWD/$j"); fi
    done
  done
  rm -f "$B/aar-classes.jar" "$B/classes-merge/META-INF/MANIFEST.MF"
  (cd "$B/classes-merge" && jar cf ../aar-classes.jar .)
  rm -rf "$B/classes-merge" "$B/res.stamp"
  echo "$aars_hash" > "$B/aars.stamp"
fi

# 2. Resources: fix the AARs' res for Debian's aapt, package, write R classes
res_hash=$( (find src/main/res src/main/assets src/main/AndroidManifest.xml tools/AndroidRes.java -type f 2>/dev/null | sort | xargs cat; cat "$B/aars.stamp") | sha256sum | cut -d' ' -f1)
if [ "$(cat $B/res.stamp 2>/dev/null)" != "$res_hash" ]; then
  echo "android-prepare: resources"
  [ -f "$B/framework-public.txt" ] || aapt dump resources "$FW" | sed -n 's/^ *spec resource \(0x[0-9a-f]*\) android:\([^:]*\): flags=0x40000000$/\1 \2/p' > "$B/framework-public.txt"
  [ -f "$B/framework-all.txt" ] || aapt dump resources "$FW" | sed -n 's/^ *spec resource \(0x[0-9a-f]*\) android:\([^:]*\): flags=.*/\1 \2/p' > "$B/framework-all.txt"
  : > "$B/res-order.txt"
  for d in "$B"/aar/*/; do
    if [ -d "$d/res" ]; then echo "$(wc -c < "$d/R.txt" 2>/dev/null || echo 0) ${d%/}" >> "$B/res-order.txt"; fi
  done
  sort -rn -o "$B/res-order.txt" "$B/res-order.txt"
  java tools/AndroidRes.java fix-res "$B" $(cut -d' ' -f2 "$B/res-order.txt") > "$B/fix-res.log"
  rm -rf "$B/assets" && mkdir -p "$B/assets"
  if [ -d src/main/assets ]; then cp -r src/main/assets/. "$B/assets/"; fi
  for d in "$B"/aar/*/; do
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$B/assets/"; fi
  done
  args=(-S src/main/res)
  for d in $(cut -d' ' -f2 "$B/res-order.txt"); do args+=(-S "$d/res-fixed"); done
  rm -rf "$B/aapt-java" && mkdir -p "$B/aapt-java"
  if ! aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -A "$B/assets" -I "$FW" \
      -F "$B/resources.ap_" -m -J "$B/aapt-java" --output-text-symbols "$B" > "$B/aapt.log" 2>&1; then
    grep -v 'has no default translation' "$B/aapt.log"; exit 1
  fi
  rm -rf build/generated/r
  java tools/AndroidRes.java gen-r "$B/R.txt" build/generated/r com.bririzo.com $(cut -d' ' -f2 "$B/res-order.txt") > "$B/gen-r.log"
  echo "$res_hash" > "$B/res.stamp"
fi

# 3. Robolectric finds the app through this file on the test class path
mkdir -p "$B/test-config/com/android/tools"
cat > "$B/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=build/android/resources.ap_
android_custom_package=com.bririzo.com
EOF
