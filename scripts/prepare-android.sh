#!/usr/bin/env bash
# Build step (see README): unpacks the AARs onto the class path, links the resources with Debian's
# aapt 1, checks the checked-in R.java against aapt's symbols, and writes BuildConfig and Robolectric's config.
set -euo pipefail
FW=$1
T=target
rm -rf "$T/classes" "$T/aar" "$T/gen"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar" "$T/gen/r" "$T/gen/buildconfig/com/application/karkal"

for f in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  out="$T/classes"; [[ $f == */aars-test/* ]] && out="$T/test-classes"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
done
rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions"

# aapt 1 refuses four forms used by these library versions: rewrite the unpacked copies.
for d in "$T"/aar/*/res; do
  find "$d" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
  find "$d" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
done

res=(); pkgs=()
for d in $(ls -d "$T"/aar/*/ | sort); do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "${d}res")
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${res[@]}" -F "$T/resources.ap_" -J "$T/gen/r" --output-text-symbols "$T/gen" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" | grep -v 'nothing matches overlay' || true
[ -f "$T/resources.ap_" ]
# The checked-in R.java is the app's R class; aapt's copy is not compiled.
mv "$T/gen/r/com/application/karkal/R.java" "$T/gen/R.java.aapt"

# Every resource that both name must carry the same id.
awk 'FNR==NR { if ($1=="int" && $2!="styleable") want[$2"."$3]=$4; next }
     /public static final class/ { type=$5 }
     /public static final int / { split($5,a,"="); v=a[2]; sub(/;.*/,"",v); k=type"."a[1]
       if ((k in want) && tolower(want[k])!=tolower(v)) { print "R.java " k "=" v " but aapt gives " want[k]; bad=1 } }
     END { exit bad }' "$T/gen/R.txt" src/main/java/com/application/karkal/R.java

cat > "$T/gen/buildconfig/com/application/karkal/BuildConfig.java" <<'JAVA'
package com.application.karkal;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.application.karkal";
}
JAVA

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.application.karkal
PROPS
