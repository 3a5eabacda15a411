#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin).
# Args: <main source dir (res/, AndroidManifest.xml)> <build dir> <framework-res.apk> <app package> [extra R packages, colon-separated]
# 1. unzips res/ + AndroidManifest.xml of each AAR copied by maven-dependency-plugin
#    (classes of test-scope AARs go to target/test-aar-classes)
# 2. strips from AAR res what Debian's aapt (v1, API 29 framework) cannot link
# 3. aapt: R.java for the app + every AAR package, resources.ap_ for Robolectric
# 4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3; APP_PKG=$4; MORE_PKGS=${5:-}
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
RES_OUT=$OUT/robolectric
CFG_DIR=$OUT/generated-test-resources/robolectric/com/android/tools
mkdir -p "$GEN" "$RES_OUT" "$CFG_DIR"

# unzip AARs copied by maven-dependency-plugin (target/aar-files/<scope>/<groupId>.<artifactId>.aar)
for aar in "$OUT"/aar-files/*/*.aar; do
  [[ -f $aar ]] || continue
  scope=$(basename "$(dirname "$aar")"); name=$(basename "$aar" .aar)
  if [[ $scope == test ]]; then
    # Robolectric's androidx.test:monitor etc.: classes only, for surefire's additionalClasspathElements
    [[ $OUT/test-aar-classes/.$name -nt $aar ]] && continue
    mkdir -p "$OUT/test-aar-classes"; tmp=$(mktemp -d)
    unzip -qo "$aar" classes.jar -d "$tmp" && unzip -qo "$tmp/classes.jar" -d "$OUT/test-aar-classes"
    rm -rf "$tmp"; touch "$OUT/test-aar-classes/.$name"; continue
  fi
  dest=$AARS/$name
  [[ -d $dest && $dest -nt $aar ]] && continue
  rm -rf "$dest"; mkdir -p "$dest"
  # res/ and AndroidManifest.xml only: the classes come from the android-libs module
  unzip -qo "$aar" 'res/*' AndroidManifest.xml R.txt -d "$dest" 2>/dev/null || true
  if [[ -d $dest/res ]]; then
    # aapt links against framework-res.apk of API 29: drop qualifier dirs for API 30+ ...
    find "$dest/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    # ... references to attributes added after API 29, and aapt2-only syntax that aapt (v1) rejects:
    #   <id name="x"/> (aapt: "Found tag id where item is expected") and a format on an android: attr
    #   inside a declare-styleable (aapt: "Attribute android:translationX has already been defined")
    find "$dest/res" -name '*.xml' -exec sed -i -E \
      -e '/<attr name="android:(lStar)"[^>]*\/>/d' \
      -e 's/ android:lStar="[^"]*"//g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    # aapt (v1) takes no fraction in a <dimen> (material 1.9): say it is one
    find "$dest/res" -name '*.xml' -exec sed -i -E \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # aapt (v1) takes no forward @id/ reference in a layout (aapt2 does): declare it where used
    find "$dest/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    # aapt (v1) knows no <macro> (material 1.9): put each macro's value where @macro/<name> stands
    if grep -rqs '<macro ' "$dest/res"; then
      python3 - "$dest/res" <<'PY'
import os, re, sys
root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for f in files:
    for m in macro.finditer(open(f, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
def value(v, depth=0):
    return ref.sub(lambda m: value(macros[m.group(1)], depth + 1), v) if depth < 20 else v
for f in files:
    s = open(f, encoding='utf-8').read()
    t = ref.sub(lambda m: value(macros[m.group(1)]), macro.sub('', s))
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
PY
    fi
  fi
done

STAMP=$RES_OUT/.stamp
# skip aapt when nothing changed since the last run (res, manifest, unpacked AARs)
if [[ -f $STAMP && -f $RES_OUT/resources.ap_ && -z $(find "$BASE/res" "$BASE/AndroidManifest.xml" "$AARS" -newer "$STAMP" -print -quit 2>/dev/null) ]]; then
  echo "aapt.sh: up to date"; exit 0
fi

RES_ARGS=(-S "$BASE/res")
PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    RES_ARGS+=(-S "$d/res")
  fi
  if [[ -f $d/AndroidManifest.xml ]]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ -n $p ]] && PKGS+=("$p")
  fi
done
# R classes also for extra app-side packages (e.g. a second source package with its own "import x.R")
[[ -n $MORE_PKGS ]] && IFS=: read -ra more <<< "$MORE_PKGS" && PKGS+=("${more[@]}")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[[ -d $BASE/assets ]] && ASSETS=(-A "$BASE/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$RES_OUT/resources.ap_"

# androidx.core reads ColorStateListItem_android_lStar (API 31), which aapt dropped with the attr
# above: point it at the app-side lStar so colour selectors inflate
find "$GEN" -name R.java -exec sed -i -E \
  's/^( *public static final int ColorStateListItem)_lStar( = [0-9]+;)/&\n\1_android_lStar\2/' {} +

# Robolectric binary resources: what AGP would write for unitTests.includeAndroidResources
cat > "$CFG_DIR/test_config.properties" <<PROPS
android_resource_apk=$RES_OUT/resources.ap_
android_merged_manifest=$BASE/AndroidManifest.xml
android_merged_assets=$BASE/assets
android_custom_package=$APP_PKG
PROPS
touch "$STAMP"
echo "aapt.sh: R.java for $APP_PKG + ${#PKGS[@]} more packages"
