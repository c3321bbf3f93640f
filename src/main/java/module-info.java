/**
 * Declares the module for this application; it has no requires or exports.
 */
module Actividad1_Jilai {
}
