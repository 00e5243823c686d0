#!/usr/bin/env bash
# Lays out the sources the build compiles: a hard-linked copy of src/main/java without the files
# named in left-out.txt (the first commit's files that do not compile yet, one path a line).
# usage: prepare-sources.sh <project root> <output dir>
set -euo pipefail
ROOT=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al "$ROOT/src/main/java" "$OUT"
if [ -f "$ROOT/left-out.txt" ]; then
  grep -v '^\s*\(#\|$\)' "$ROOT/left-out.txt" | sed 's#^src/main/java/##' | (cd "$OUT" && xargs -r -d '\n' rm -f --)
fi
echo "sources: $(find "$OUT" -name '*.kt' | wc -l) Kotlin and $(find "$OUT" -name '*.java' | wc -l) Java files compiled"
