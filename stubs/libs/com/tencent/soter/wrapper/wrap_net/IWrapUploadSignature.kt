// Stand-in for the Tencent Soter wrapper's signature uploader: the project passes none, and the
// stand-in signs nothing, so it has no members.
package com.tencent.soter.wrapper.wrap_net

interface IWrapUploadSignature
