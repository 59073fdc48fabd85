#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#   android-resources.sh BASEDIR TARGET [EXTRA_PACKAGE ...]
# Inputs : BASEDIR/src/main/{AndroidManifest.xml,res,assets}; each EXTRA_PACKAGE (e.g. com.seldevio.commonres)
#          gets an R class with every app symbol (one res folder serves both packages);
#          TARGET/aars/main/*.aar and TARGET/aars/test/*.aar (copied there by maven-dependency-plugin).
# Outputs: TARGET/classes           <- classes.jar (+ libs/*.jar) of every runtime AAR
#          TARGET/test-classes      <- classes.jar of every test-only AAR (androidx.test:monitor, ...)
#          TARGET/generated-sources/r/**/R.java for the app package and every library package (tools/RGen.java)
#          TARGET/android/resources.ap_ (compiled resources + manifest + assets, for Robolectric)
#          TARGET/android/R.txt
# Needs  : aapt (v1) and framework-res.apk: Debian packages aapt, android-framework-res, plus unzip
#          (tools/install-android-tools.sh installs them).
set -euo pipefail

BASEDIR=$1; TARGET=$2; shift 2
EXTRA_PACKAGES=("$@")
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAIN=$BASEDIR/src/main
OUT=$TARGET/android
GEN=$TARGET/generated-sources/r

command -v "$AAPT" >/dev/null || { echo "android-resources.sh: '$AAPT' not found; run tools/install-android-tools.sh" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-resources.sh: unzip not found; run tools/install-android-tools.sh" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-resources.sh: $FRAMEWORK_RES missing; run tools/install-android-tools.sh" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# 0a. Rewrite support-library AARs (SmartRefreshLayout 2.1.0) to AndroidX with the served jetifier (tools/Jetify.java).
JET=()
for f in "$TARGET"/aars/main/io.github.scwang90.*.aar; do
  [ -f "$f" ] || continue
  { [ ! -f "$f.jetified" ] || [ "$f" -nt "$f.jetified" ]; } && JET+=("$f")
done
if [ ${#JET[@]} -gt 0 ]; then
  java -cp "$TARGET/jetifier/*" "$BASEDIR/tools/Jetify.java" "${JET[@]}"
  for f in "${JET[@]}"; do touch "$f.jetified"; done
fi

# 0. Unpack the AARs that maven-dependency-plugin copied to TARGET/aars/{main,test}/*.aar, and make their
#    values XML digestible for aapt v1 (AarResFix.java, run by the JDK's single-file source launcher).
FRESH=(); FRESH_RES=()
for f in "$TARGET"/aars/main/*.aar "$TARGET"/aars/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    FRESH+=("$d"); [ -d "$d/res" ] && FRESH_RES+=("$d/res")
  fi
done
[ ${#FRESH_RES[@]} -eq 0 ] || java "$BASEDIR/tools/AarResFix.java" "${FRESH_RES[@]}"
for d in "${FRESH[@]}"; do touch "$d/.unpacked"; done

# 1. AAR classes onto the class paths (Maven itself never puts an AAR on a class path).
extract_classes() {  # $1 = dir with unpacked AARs, $2 = destination class dir
  local aar jar
  mkdir -p "$2"
  for aar in "$1"/*/; do
    [ -d "$aar" ] || continue
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
  return 0
}
extract_classes "$TARGET/aars/main" "$TARGET/classes"
extract_classes "$TARGET/aars/test" "$TARGET/test-classes"

# 2. Resource sets, highest priority first: app, then AARs.
#    aapt v1: with several -S the first match (left to right) wins; --auto-add-overlay lets later sets add new names.
RES_ARGS=(-S "$MAIN/res")
RGEN_ARGS=()           # for RGen.java: PACKAGE (all symbols) or PACKAGE=R.txt (that library's symbols)
RGEN_ARGS+=("${EXTRA_PACKAGES[@]}")
for aar in "$TARGET"/aars/main/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(manifest_package "$aar/AndroidManifest.xml")
  has_res=no
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then RES_ARGS+=(-S "$aar/res"); has_res=yes; fi
  # an AAR's code reads R of its own package; its R.txt lists what it uses (its own and its dependencies' resources)
  if [ -s "$aar/R.txt" ]; then RGEN_ARGS+=("$pkg=$aar/R.txt"); elif [ $has_res = yes ]; then RGEN_ARGS+=("$pkg"); fi
done

# ids used as @+id anywhere, declared first (aapt v1 cannot forward-reference them); lowest priority set
IDS_RES=$OUT/ids-res
RES_DIRS=(); for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do RES_DIRS+=("${RES_ARGS[i]}"); done
rm -rf "$OUT"; mkdir -p "$OUT"
java "$BASEDIR/tools/AarResFix.java" --ids "$IDS_RES/values/aapt1_ids.xml" "${RES_DIRS[@]}"
RES_ARGS+=(-S "$IDS_RES")

APP_PACKAGE=$(manifest_package "$MAIN/AndroidManifest.xml")

ASSET_ARGS=()
[ -d "$MAIN/assets" ] && ASSET_ARGS=(-A "$MAIN/assets")

rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/aapt-r"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$OUT/aapt-r" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# 3. R.java for the app package and every library package, with the final ids (R.txt)
java "$BASEDIR/tools/RGen.java" "$OUT/R.txt" "$GEN" "$APP_PACKAGE" "${RGEN_ARGS[@]}"

echo "android-resources.sh: $(( ${#RES_ARGS[@]} / 2 )) resource sets -> $OUT/resources.ap_"
