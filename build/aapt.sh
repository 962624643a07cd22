#!/usr/bin/env bash
# Runs Debian's aapt v1 once over the app's res and every library's res: writes R.java for the app,
# com.bank.core and every library package, the resource APK that Robolectric loads, and its test config.
set -euo pipefail
top="$1"; aar="$top/target/aar"; out="$top/target/${2:-app}"
mkdir -p "$out/gen" "$out/test-config/com/android/tools"
# The assets, with server_url on this build's stand-in port (18080 unless -Dstub.port says otherwise).
rm -rf "$out/assets"; cp -r "$top/src/main/assets" "$out/assets"
sed -i "s/127\.0\.0\.1:18080/127.0.0.1:${3:-18080}/" "$out/assets/koin.properties"
args=(); pkgs=(com.bank.core)
for d in "$aar"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); pkgs+=("$p"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${args[@]}" -A "$out/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" -F "$out/resources.ap_"
# android:lStar is an API-31 attribute that the API-29 framework lacks (fixres.sh drops it): the libraries'
# compiled code still reads its styleable index, so each such index names the libraries' own lStar attribute.
find "$out/gen" -name R.java -print0 | xargs -0 sed -i -E \
  's/^( *public static (final )?int )([A-Za-z]+)_lStar( *= *[0-9]+;)$/&\n\1\3_android_lStar\4/'
# aapt v1 has no "navigation" resource type: the graphs live in res/xml (NavInflater reads them with getXml)
# and R.navigation names them as the code expects.
r="$out/gen/com/bank/jilin/R.java"
navs=$(grep -l '<navigation' "$top"/src/main/res/xml/*.xml 2>/dev/null | xargs -r -n1 basename | sed 's/\.xml$//')
if [ -n "$navs" ]; then
  body=$(for n in $navs; do printf '        public static final int %s = xml.%s;\n' "$n" "$n"; done)
  python3 - "$r" "$body" <<'PY'
import sys
p, body = sys.argv[1], sys.argv[2]
s = open(p).read()
i = s.rindex('}')
open(p, 'w').write(s[:i] + '    public static final class navigation {\n' + body + '\n    }\n' + s[i:])
PY
fi
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.bank.jilin
PROPS
