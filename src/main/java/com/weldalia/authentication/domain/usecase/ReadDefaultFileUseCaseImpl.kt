/*
 * Returns the text of a named file, taken from the stored copy when the file helper reports one
 * exists, and otherwise from the bundled asset with the same name.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.internal.core.provider.ContextDataProvider
import com.weldalia.authentication.internal.dataencryption.utils.FileSecurity

class ReadDefaultFileUseCaseImpl(
    private val contextDataProvider: ContextDataProvider,
    private val fileSecurity: FileSecurity
) : ReadDefaultFileUseCase {

    override fun execute(fileName: String): String {
        return if (fileSecurity.isFileExists(contextDataProvider, fileName)) {
            fileSecurity.readFile(contextDataProvider, fileName)
        } else {
            // The asset lookup uses the unchanged file name, so the stored copy and the asset must
            // share a name.
            fileSecurity.readAssetsFile(contextDataProvider, fileName)
        }
    }
}
