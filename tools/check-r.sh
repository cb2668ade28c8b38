#!/usr/bin/env bash
# Fails the build where aapt gave a resource of src/main/res another id than the app's R.java holds,
# or where R.java lacks it. Usage: check-r.sh <aapt's R.java> <the app's R.java> <res dir>
set -eu
export LC_ALL=C
aapt_r=$1; app_r=$2; res=$3
# "type/name value" pairs of an R.java (hex or decimal values)
pairs() {
  awk 'function hex(s,  i, n) { n = 0; s = tolower(substr(s, 3)); for (i = 1; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return n }
       /static final class [a-z_]+/ { match($0, /class [a-z_]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
       /static final int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
         line = $0; sub(/.*static final int /, "", line); gsub(/[ ;]/, "", line); split(line, kv, "=")
         v = kv[2]; if (v ~ /^0x/) v = hex(v); print t "/" kv[1], v }' "$1" | sort
}
# type/name of every resource defined in the res dir
defined() {
  for d in "$res"/*/; do
    t=$(basename "$d"); t=${t%%-*}
    if [ "$t" = values ]; then
      grep -ohE '<(string|color|dimen|integer|bool|style|array|string-array|integer-array|attr|item type="[a-z]+")[^>]* name="[^"]+"' "$d"*.xml |
        sed -E 's/<item type="([a-z]+)".* name="([^"]+)"/\1\/\2/; s/<(string-array|integer-array)[^>]* name="([^"]+)"/array\/\2/; s/<([a-z]+)[^>]* name="([^"]+)"/\1\/\2/'
    else
      for f in "$d"*; do n=$(basename "$f"); n=${n%%.*}; echo "$t/$n"; done
    fi
  done
  grep -rohE '@\+id/[A-Za-z0-9_]+' "$res" | sed 's|@+id/|id/|'
}
defined | tr . _ | sort -u > "${aapt_r}.defined"
pairs "$aapt_r" > "${aapt_r}.aapt"
pairs "$app_r" > "${aapt_r}.app"
bad=$(join "${aapt_r}.defined" "${aapt_r}.aapt" | join -a 1 -e MISSING -o 0,1.2,2.2 - "${aapt_r}.app" | awk '$2 != $3')
if [ -n "$bad" ]; then
  echo "R.java and aapt disagree (name, aapt's id, R.java's id):"; echo "$bad"; exit 1
fi
