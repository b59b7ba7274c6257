// Bundles math.js and faker (English locale) into one script for the agent's graal.js engine:
// it defines the global mabl_eval that utils/JavascriptEvaluator calls. Usage: node build.js <outfile>
require('esbuild').buildSync({
  stdin: {
    contents: "globalThis.mabl_eval = { math: require('mathjs'), faker: require('faker/locale/en') };",
    resolveDir: __dirname,
  },
  bundle: true,
  minify: true,
  format: 'iife',
  target: 'es2020',
  outfile: process.argv[2],
});
