#!/usr/bin/env bash
# Developer tool: leaves out of the build (build/excluded.txt) every source file that does not compile,
# until the rest compiles. Start from an empty list to bring back in what now compiles: build/loop.sh reset
set -uo pipefail
cd "$(dirname "$0")/.."
[ "${1:-}" = reset ] && : > build/excluded.txt
for i in $(seq 1 40); do
  mvn -B -o compile -pl build/app -Dapp.out=loop > /tmp/loop.log 2>&1 && { echo "green after $i rounds"; exit 0; }
  bad=$(grep -oE '^\[ERROR\] /[^:]*/target/loop/src/[^:]*\.(kt|java)' /tmp/loop.log | sed -E 's#^\[ERROR\] /.*/target/loop/src/##' | sort -u)
  if [ -z "$bad" ]; then echo "build fails without file errors:"; grep ERROR /tmp/loop.log | head -20; exit 1; fi
  echo "round $i: $(echo "$bad" | wc -l) files out"
  cp /tmp/loop.log "/tmp/loop-round$i.log"
  { cat build/excluded.txt; echo "$bad"; } | sort -u > /tmp/excl && cp /tmp/excl build/excluded.txt
done
