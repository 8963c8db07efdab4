#!/usr/bin/env bash
# Recomputes build/not-built.txt: empties it, compiles, adds every file named on an [ERROR]
# line, and repeats until the build passes. Run from the project root (takes some minutes).
set -u
cd "$(dirname "$0")/.."
log=$(mktemp)
: > build/not-built.txt
for i in $(seq 1 40); do
  mvn -B -ntp -o compile > "$log" 2>&1
  if grep -q 'BUILD SUCCESS' "$log"; then echo "pass $i: build passes"; break; fi
  bad=$(grep '^\[ERROR\]' "$log" | grep -oE 'target/app-src/[^ :]+\.(kt|java)' | sed 's|target/app-src/|src/main/java/|' | sort -u)
  if [ -z "$bad" ]; then echo "pass $i: the build fails with no file named:"; grep ERROR "$log" | head -20; exit 1; fi
  echo "pass $i: $(echo "$bad" | wc -l) files with errors"
  printf '%s\n' "$bad" | cat build/not-built.txt - | sort -u > "$log.nb" && mv "$log.nb" build/not-built.txt
done
rm -f "$log"
wc -l build/not-built.txt
