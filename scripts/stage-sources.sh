#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: links the main source folders into one staged tree
# (target/src-main), which kotlinc and javac compile, and leaves out the files of the pom's
# exclusion list (property build.excluded: one path pattern a line, relative to the source root,
# '*' matching across folders, then its reason).
# usage: stage-sources.sh <staged dir> <exclusion list> <source dir>...
set -euo pipefail
OUT=$1 EXCLUDED=$2
shift 2
rm -rf "$OUT"
mkdir -p "$OUT"
for src in "$@"; do
  [ -d "$src" ] && cp -al "$src"/. "$OUT"/
done
n=0
while read -r pattern _; do
  [ -n "$pattern" ] || continue
  n=$((n + $(cd "$OUT" && find . -type f -path "./$pattern" -print -delete | wc -l)))
done <<< "$EXCLUDED"
echo "stage-sources: $(find "$OUT" -type f | wc -l) files staged, $n left out by build.excluded"
