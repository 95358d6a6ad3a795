#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied the resolved AARs to target/aar-files/{compile,test}/<groupId>.<artifactId>.aar.
#  1. unpacks each AAR to target/aars/<name>/
#  2. explodes its classes.jar and libs/*.jar into target/classes (test-scope AARs: target/test-classes),
#     which Maven already has on the compile and test class paths
#  3. copies its res/ to target/aar-res/<name>/, dropping what aapt v1 + API-29 framework-res can't link
#  4. runs aapt v1 once: the app's R.java (final ids) and the binary resources APK for Robolectric;
#     then an R.java for every library package that has resources (see R_MODE below)
#  5. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
# Needs: bash, unzip, sed, awk, aapt (Debian: apt-get install -y aapt android-framework-res unzip)
set -euo pipefail

BASEDIR=${1:?basedir}
PKG=${2:?app package}
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}
T="$BASEDIR/target"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
ASSETS="$BASEDIR/src/main/assets"

rm -rf "$T/aars" "$T/aar-res" "$T/generated-sources/r" "$T/android"
mkdir -p "$T/aars" "$T/aar-res" "$T/generated-sources/r" "$T/android" "$T/classes" "$T/test-classes/com/android/tools"
assets_args=(); [ -d "$ASSETS" ] && assets_args=(-A "$ASSETS")

# Rewrites a copy of a library's res/ so that aapt v1 (Android 10) links it against API-29 framework-res.
filter_res() {
  local r=$1
  # resource folders for API 30+ reference framework attrs/colors that API 29 framework-res lacks
  find "$r" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  # androidx.core declares <attr name="android:lStar"/> (API 31) in styleable ColorStateListItem:
  # declare it as a local float attr named android_lStar instead, so that the library's
  # R.styleable.ColorStateListItem_android_lStar field keeps its name
  { grep -rl 'android:lStar' "$r" || true; } | xargs -r sed -i \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's# android:lStar="[^"]*"##g'
  # aapt2-only syntax in values/*.xml: the <id name=".."/> shorthand, a format on a
  # reference to a framework attr (<attr format="float" name="android:alpha"/>),
  # and a fraction in <dimen> (aapt v1 takes it only as <item type="dimen">)
  { grep -rlE '<id name=|<attr format="[^"]*" name="android:|%</dimen>' "$r" || true; } | xargs -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g'
  # <macro> (aapt2 only; Material >= 1.8 has ~350): inline each @macro/name, drop the definitions
  if grep -rqE '^\s*<macro name=' "$r"/values* 2>/dev/null; then
    grep -rhE '^\s*<macro name="[^"]*">[^<]*</macro>' "$r"/values* \
      | sed -E 's#^\s*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1([^a-zA-Z0-9_])|\2\\1|g#' > "$r.macros.sed"
    { grep -rl '@macro/' "$r" || true; } | xargs -r sed -i -E -f "$r.macros.sed"
    grep -rlE '^\s*<macro name=' "$r"/values* | xargs -r sed -i -E '/^\s*<macro name=/d'
  fi
  # aapt v1 resolves "@id/x" in a layout only once x is declared: make every use a declaration
  { grep -rl '"@id/' "$r"/layout* 2>/dev/null || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
}

extra_pkgs=()
declare -A lib_rtxt=()
res_args=()
for scope in compile test; do
  [ -d "$T/aar-files/$scope" ] || continue
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aar-files/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    d="$T/aars/$name"
    unzip -q -o "$aar" -d "$d"
    # 2. classes
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
    [ "$scope" = test ] && continue
    # 3. resources
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      r="$T/aar-res/$name"
      cp -r "$d/res" "$r"
      filter_res "$r"
      res_args+=(-S "$r")
    fi
    # 4. library packages whose code reads their own R class (those with a non-empty R.txt)
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ "$p" != "$PKG" ] && extra_pkgs+=("$p") && lib_rtxt[$p]+=" $d/R.txt"
    fi
  done
done

# 4. aapt v1: ids are final (static final int) unless --non-constant-id is given.
# R_MODE=extra: aapt writes the full R.java (every resource, ~2 MB) once per library package
#               via --extra-packages (simple, but 34 x 2 MB of source: clean build ~75 s instead of ~35 s).
# R_MODE=compact (default): aapt writes only the app's R.java; each library's R.java is then made
#               from its own R.txt with the app's final ids (what the Android Gradle plugin does).
R_MODE=${R_MODE:-compact}
extra_args=()
if [ "$R_MODE" = extra ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)")
fi
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$APP_RES" "${res_args[@]}" \
  "${assets_args[@]}" \
  -J "$T/generated-sources/r" \
  "${extra_args[@]}" \
  --output-text-symbols "$T/android" \
  -F "$T/android/resources.ap_"
if [ "$R_MODE" = compact ]; then
  for p in "${!lib_rtxt[@]}"; do
    # a library R class that the project ships itself (androidx/cardview/R.java) is kept as it is
    [ -f "$BASEDIR/src/main/java/${p//.//}/R.java" ] && continue
    dir="$T/generated-sources/r/${p//.//}"
    mkdir -p "$dir"
    # shellcheck disable=SC2086
    awk -v pkg="$p" -f "$BASEDIR/tools/library-r.awk" "$T/android/R.txt" ${lib_rtxt[$p]} > "$dir/R.java"
  done
fi

# 5. Robolectric reads this from the test class path (what AGP writes for includeAndroidResources)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/android/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$PKG
EOF
