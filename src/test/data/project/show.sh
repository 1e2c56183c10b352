echo "args: $*"
exit 3
