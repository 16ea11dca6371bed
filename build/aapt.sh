#!/usr/bin/env bash
# Android resource step for a Maven/Robolectric build (run by exec-maven-plugin in generate-sources).
#   in : target/aars.txt  = ':'-separated paths of every resolved .aar (written by dependency:build-classpath)
#   out: target/aars/<name>/{AndroidManifest.xml,res/}  (one dir per AAR, for aapt -S)
#        target/classes/**  <- each AAR's classes.jar and libs/*.jar (compile + test classpath)
#        target/generated-sources/r/**/R.java  (app package, extra package "app", every AAR package with res/)
#        target/app-res.apk                    (resource APK loaded by Robolectric, with src/main/assets)
#        target/test-classes/com/android/tools/test_config.properties
set -eu   # (no pipefail: grep finding nothing is fine)
T=$(cd "$1" && pwd); B=$(cd "$(dirname "$0")/.." && pwd)
APP_PKG=prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker; EXTRA=app
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
S=()
IFS=: read -r -a AARS < "$T/aars.txt" || true   # file has no trailing newline
for aar in "${AARS[@]}"; do
  d="$T/aars/$(basename "$aar" .aar)"; mkdir -p "$d"
  unzip -qo "$aar" AndroidManifest.xml 'classes.jar' 'libs/*' 'res/*' -d "$d" 2>/dev/null || [ $? -eq 11 ]  # 11 = some pattern absent
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    S+=(-S "$d/res")
    EXTRA="$EXTRA:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# Debian's aapt is aapt1 (Android 10); rewrite the aapt2-era syntax found in modern AAR values
find "$T/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
# resource dirs for API > 29 (-v30 ... -v36) reference framework resources this aapt does not know
find "$T/aars" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' | grep -E -- '-v(3[0-9]|[4-9][0-9])$' | xargs -r rm -rf
# aapt2 accepts forward @id/x references, aapt1 only @+id/x
grep -rlZ '"@id/' "$T"/aars/*/res --exclude-dir='values*' | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
# aapt2-only <macro> resources (material >= 1.6): inline every @macro/x reference, drop the definitions
export MACROS="$T/macros.tsv"
perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' "$T"/aars/*/res/values/*.xml > "$MACROS"
if [ -s "$MACROS" ]; then
  grep -rlZE '@macro/|<macro ' "$T"/aars/*/res | xargs -0 -r perl -pi -e '
    BEGIN { open F, "<", $ENV{MACROS}; while (<F>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    for my $i (1..3) { s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
    s/^\s*<macro name=.*<\/macro>\s*$//'
fi
# android: attrs newer than that framework-res (API 29), e.g. lStar (API 31): keep the R.styleable
# field names (X_android_lStar, read by AndroidX code) via an app attr "android_lStar", drop the values
KNOWN=$(aapt dump resources "$FW" | sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z_]*\).*#\1#p' | sort -u)
USED=$(grep -rhoE 'name="android:[A-Za-z_]+"|android:[A-Za-z_]+=' "$T"/aars/*/res | sed -E 's/.*android:([A-Za-z_]+).*/\1/' | sort -u)
mkdir -p "$T/res-compat/values"; echo '<resources>' > "$T/res-compat/values/attrs.xml"
for a in $(comm -13 <(echo "$KNOWN") <(echo "$USED")); do
  echo "aapt.sh: android:$a is unknown to $FW -> app attr android_$a" >&2
  echo "  <attr name=\"android_$a\" format=\"float|integer|reference|color|boolean|dimension|string|enum|flags|fraction\"/>" >> "$T/res-compat/values/attrs.xml"
  grep -rlE "android:$a\b" "$T"/aars/*/res | xargs -r sed -i -E \
    -e "s#<attr name=\"android:$a\"[^/]*/>#<attr name=\"android_$a\"/>#g" \
    -e "s#<item name=\"android:$a\">[^<]*</item>##g" -e "s# android:$a=\"[^\"]*\"##g"
done
echo '</resources>' >> "$T/res-compat/values/attrs.xml"; S+=(-S "$T/res-compat")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${S[@]}" -A "$B/src/main/assets" \
  -I "$FW" --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/app-res.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app-res.apk
android_custom_package=$APP_PKG
PROPS
