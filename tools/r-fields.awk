# Prints "type<sep>name value" for every int field (not int[], not styleable) of the R.java files it reads;
# the value as 0x%08x. Used by tools/aapt-package.sh (sep "/") and tools/gen-public-xml.sh (sep " ").
match($0, /static final class [A-Za-z0-9_]+/) { t = substr($0, RSTART + 19, RLENGTH - 19) }
t != "styleable" && /static (final )?int [A-Za-z0-9_]+ *= *[-0-9xXa-fA-F]+/ {
  s = $0; sub(/.*static (final )?int /, "", s); sub(/;.*/, "", s); gsub(/ /, "", s)
  split(s, kv, "="); v = kv[2]
  if (v ~ /^0[xX]/) v = tolower(v); else v = sprintf("0x%08x", v + 0)
  print t sep kv[1], v
}
