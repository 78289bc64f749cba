// Stand-in for a Tanx ad SDK type (the SDK can't be had here): only the type the app names.
package com.alimm.tanx.core.request;

public class TanxError {
}
