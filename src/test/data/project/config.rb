add_import_path "vendor"
add_import_path some_variable
additional_import_paths = ["first"]
additional_import_paths = [
  "a", # comment
  'b/c', other
]
